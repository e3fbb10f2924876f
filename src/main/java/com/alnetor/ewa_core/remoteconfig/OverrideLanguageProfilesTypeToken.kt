/*
 * Gson type token for a string-to-string HashMap, so key order isn't kept.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.reflect.TypeToken

class OverrideLanguageProfilesTypeToken: TypeToken<HashMap<String,String>>()
