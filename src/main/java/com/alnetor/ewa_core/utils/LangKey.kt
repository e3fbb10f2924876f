package com.alnetor.ewa_core.utils

const val DEFAULT = "default"
const val ALL_LANGS = "*"

// pair lang to profile
// use:
// lang -> pair(lang, null)
// lang:probe -> pair(lang, probe)
// lang:* -> pair(lang, null)
// lang:probe,another -> pair(lang, probe), pair(another, null)
// lang,another -> pair(lang, null), pair(another, null)

fun <V : Any, T> Map<String, V>.convertLangKeysWithValue(reducer: (V) -> T): LinkedHashMap<Pair<String, String?>, T>? {
    // An empty map yields null rather than an empty map. With duplicate pairs, the later value
    // wins.
    return this.flatMap { (key, value) ->
        key.split(",").map {
            val parts = it.split(":")
            val lang = parts[0]
            val profile = parts.getOrNull(1)

            Pair(
                lang.trim(),
                profile?.let { if (it == ALL_LANGS) null else it }?.trim()
            ) to reducer(value)
        }
    }.ifEmpty { null }?.let { linkedMapOf(*it.toTypedArray()) }
}

fun createDefaultLangKey(): Pair<String, String?> = Pair(DEFAULT, null)

fun <T> Map<Pair<String, String?>, T>.getPropertyByLangCodeAndProfile(
    languageCode: String,
    activeProfile: String?,
    defaultValue: T,
): T {
    // Lookup order is: exact pair, language alone, "*" with this profile, then the default key.
    return this[Pair(languageCode, activeProfile)]
        ?: this[Pair(languageCode, null)]
        ?: this[Pair(ALL_LANGS, activeProfile)]
        ?: this[createDefaultLangKey()]
        ?: defaultValue
}
