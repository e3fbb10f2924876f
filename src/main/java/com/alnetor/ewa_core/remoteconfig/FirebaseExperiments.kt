package com.alnetor.ewa_core.remoteconfig

/**
 * Active experiments by their remote config key. A named class lets Gson use ExperimentsDeserializer
 * for it.
 */
class FirebaseExperiments : HashMap<String, RemoteExperiment>()
