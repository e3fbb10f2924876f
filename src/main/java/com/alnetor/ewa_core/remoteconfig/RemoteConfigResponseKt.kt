package com.alnetor.ewa_core.remoteconfig
