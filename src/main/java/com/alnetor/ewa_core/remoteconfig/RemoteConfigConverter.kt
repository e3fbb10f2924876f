/*
 * Turns a flat map of remote config key/value strings into a RemoteConfig.
 * convertParamsToRemoteConfig first decodes each section with one shared Gson, which routes
 * FirebaseExperiments through ExperimentsDeserializer, and gathers the results in a
 * FullRemoteConfigResponse. convert then maps that into domain values and copies them over
 * RemoteConfig.createDefaultConfig(). Only the base RemoteConfigResponse parse rethrows; any other
 * section that is absent or malformed is logged and becomes null or empty, so a default or an
 * empty value is used instead. Many sections are objects keyed by comma-separated language codes,
 * which are expanded into one entry per code.
 */
package com.alnetor.ewa_core.remoteconfig

import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingPageId
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingVersion
import com.alnetor.ewa_core.remoteconfig.deserializers.ExperimentsDeserializer
import com.alnetor.ewa_core.subscription.data.model.SubscriptionStyle
import com.alnetor.ewa_core.subscription.presentation.MountainButtonTrialParam
import com.alnetor.ewa_core.subscription.presentation.OnboardingColorButtonStyle
import com.alnetor.ewa_core.utils.convertLangKeysWithValue
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import java.net.URI
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * configType picks the subscriptions key and the fallback plan ids; the instance also owns the
 * Gson and a lazily built sale-time formatter used by the conversions.
 */
class RemoteConfigConverter(private val configType: ConfigType) {

    /**
     * One Gson works in both directions: sections are serialized to JSON and read back as typed
     * responses.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(FirebaseExperiments::class.java, ExperimentsDeserializer())
        .create()

    /**
     * Decodes every section before converting: experiments first, then the base response, then
     * each optional section looked up in params by its own key. A failure in the base parse
     * propagates out of this method; failures in any other section end as null or empty values.
     */
    fun convertParamsToRemoteConfig(
        params: Map<String, String>
    ): RemoteConfig {
        params.isEmpty()
        val experiments = parseExperiments(params)
        return params
            .let { parseRemoteConfigResponse(it) }
            .let {
                FullRemoteConfigResponse(
                    remoteConfigResponse = it,
                    remoteAllSubscriptionParamsResponse = parseRemoteAllSubscriptionParamsResponse(
                        params
                    ),
                    remoteAdvertisingParamsResponse = parseRemoteAdvertisingParamsResponse(params),
                    remoteInterstitialParamsResponse = parseRemoteInterstitialParamsResponse(params),
                    remoteBannerParamsResponse = parseRemoteBannerParamsResponse(params),
                    remoteLeaveEmailResponse = parseLeaveEmailParamsResponse(params),
                    remoteKnockerParamsResponse = parseRemoteKnockerParamsResponse(params),
                    notificationOnboardNotFinishedParamsResponse = parseNotificationOnboardNotFinishedParamsResponse(params),
                    notificationSaleParamsResponse = parseNotificationSalePramsResponse(params),
                    notificationSaleEventsParamsResponse = parseNotificationSaleEventsPramsResponse(params),
                    notificationRegularParamsResponse = parseNotificationRegularPramsResponse(params),
                    mainTabsOrder = jsonStringToLinkedHashMap(params[MAIN_TABS_ORDER]),
                    libraryTabOrder = jsonStringToLinkedHashMap(params[LIBRARY_TAB_ORDER]),
                    mediaSourceSaleResponse = parseMediaSourceSaleResponse(params),
                    experiments = experiments,
                    roadmapSettingsResponse = parseRoadmapSettings(params)
                )
            }
            .let { convert(it) }
    }

    /**
     * Reads a JSON object of string to string and keeps key order through LinkedHashMap, e.g.
     * '{"en":"a","de":"b"}' gives {en=a, de=b}. An absent key, malformed JSON or a JSON null all
     * yield an empty map.
     */
    private fun jsonStringToLinkedHashMap(json: String?): LinkedHashMap<String, String> {
        if (json == null) return linkedMapOf()
        return try {
            val type = object : TypeToken<LinkedHashMap<String, String>>() {}.type
            gson.fromJson<LinkedHashMap<String, String>?>(json, type)
        } catch (e: Throwable) {
            Timber.e(e, "Error parse remote mainTabsOrder. Json: $json")
            null
        } ?: linkedMapOf()
    }

    /**
     * Collects every key that starts with "experiment" in any case, e.g. "Experiment_1" and
     * "experimentB", into one map. The map is serialized as a JSON object and
     * ExperimentsDeserializer builds FirebaseExperiments from it. No matching keys, or any
     * exception, gives null so the default experiments stay; parse errors here are not logged.
     */
    private fun parseExperiments(params: Map<String, String>): FirebaseExperiments? {

        val paramsExperiments = mutableMapOf<String, String>()

        params.forEach { entry ->
            if (entry.key.startsWith("experiment", ignoreCase = true)) {
                paramsExperiments[entry.key] = entry.value
            }
        }

        return if (paramsExperiments.isNotEmpty()) {
            try {
                gson.fromJson(gson.toJson(paramsExperiments), FirebaseExperiments::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

    }

    /**
     * Serializes the whole params map into one JSON object, so Gson fills RemoteConfigResponse
     * from the keys it declares and skips the rest. Unlike the section parsers, a failure here is
     * logged and rethrown, which aborts convertParamsToRemoteConfig.
     */
    private fun parseRemoteConfigResponse(params: Map<String, String>) : RemoteConfigResponse {
        val json = gson.toJson(params)
        return try {
            gson.fromJson(json, RemoteConfigResponse::class.java)
        } catch (e: Throwable) {
            Timber.e(e, "Error parse remote config params params. Json: $json")
            throw e
        }
    }

    /**
     * Pattern shared by the section parsers below: the !! turns a missing key into a
     * NullPointerException that the catch handles. An absent section is logged at info level,
     * malformed JSON at error level, and both return null. HUAWEI reads its own key; every other
     * config type reads "subscriptions".
     */
    private fun parseRemoteAllSubscriptionParamsResponse(
        params: Map<String, String>
    ): RemoteAllSubscriptionParamsResponse? {
        val param = when (configType) {
            ConfigType.HUAWEI -> params["subscriptions_huawei_582"]
            else -> params["subscriptions"]
        }

        return try {
            gson.fromJson(param!!, RemoteAllSubscriptionParamsResponse::class.java)
        } catch (e: Throwable) {
            val error = "Error parse remote config subscriptions params. Json: $param"

            if (param == null) {
                Timber.i(e, error)
            } else {
                Timber.e(e, error)
            }

            null
        }
    }

    /**
     * The parsed object is keyed by comma-separated language codes plus a key containing
     * "default"; convert splits those keys later.
     */
    private fun parseRemoteAdvertisingParamsResponse(
        params: Map<String, String>
    ): RemoteAllAdvertisingParamsResponse? {
        val param = params["advertising"]

        return try {
            gson.fromJson(param!!, RemoteAllAdvertisingParamsResponse::class.java)
        } catch (e: Throwable) {
            val error = "Error parse remote advertising params. Json: $param"

            if (param == null) {
                Timber.i(e, error)
            } else {
                Timber.e(e, error)
            }

            null
        }
    }

    /**
     * Same key layout as the advertising section: language-code keys plus a "default" key.
     */
    private fun parseRemoteInterstitialParamsResponse(
        params: Map<String, String>
    ): RemoteInterstitialParamsResponse? {
        val param = params["interstitial"]

        return try {
            gson.fromJson(param!!, RemoteInterstitialParamsResponse::class.java)
        } catch (e: Throwable) {
            val error = "Error parse remote interstitial params. Json: $param"

            if (param == null) {
                Timber.i(e, error)
            } else {
                Timber.e(e, error)
            }

            null
        }
    }

    /**
     * Same key layout as the advertising section: language-code keys plus a "default" key.
     */
    private fun parseRemoteBannerParamsResponse(
        params: Map<String, String>
    ): RemoteAllBannerParamsResponse? {
        val param = params["banner"]

        return try {
            gson.fromJson(param!!, RemoteAllBannerParamsResponse::class.java)
        } catch (e: Throwable) {
            val error = "Error parse remote banner params. Json: $param"

            if (param == null) {
                Timber.i(e, error)
            } else {
                Timber.e(e, error)
            }

            null
        }
    }

    /**
     * A null result here makes convertLeaveEmailResponse return plain defaults.
     */
    private fun parseLeaveEmailParamsResponse(
        params: Map<String, String>
    ): LeaveEmailResponse? {
        val param = params["leaveEmail"]
        return try {
            gson.fromJson(param!!, LeaveEmailResponse::class.java)
        } catch (e: Throwable) {
            val error = "Error parse remote leaveEmail params. Json: $param"
            if (param == null) {
                Timber.i(e, error)
            } else {
                Timber.e(e, error)
            }
            null
        }
    }

    /**
     * Keyed like the advertising section; each value is checked for enabled during conversion.
     */
    private fun parseRemoteKnockerParamsResponse(
        params: Map<String, String>
    ): RemoteAllKnockerParamsResponse? {
        val param = params["knocker"]

        return try {
            gson.fromJson(param!!, RemoteAllKnockerParamsResponse::class.java)
        } catch (e: Throwable) {
            val error = "Error parse remote knocker params. Json: $param"

            if (param == null) {
                Timber.i(e, error)
            } else {
                Timber.e(e, error)
            }

            null
        }
    }

    /**
     * Conversion of this section can still throw later; that is caught at the call site in
     * convert.
     */
    private fun parseNotificationOnboardNotFinishedParamsResponse(
        params: Map<String, String>
    ): NotificationOnboardNotFinishedParamsResponse? {
        val param = params["notificationOnboardingNotFinished"]

        return try {
            gson.fromJson(param!!, NotificationOnboardNotFinishedParamsResponse::class.java)
        } catch (e: Throwable) {
            val error = "Error parse remote notificationOnboardingNotFinished. Json: $param"

            if (param == null) {
                Timber.i(e, error)
            } else {
                Timber.e(e, error)
            }

            null
        }
    }

    /**
     * Keyed like the advertising section; invalid entries are dropped during conversion.
     */
    private fun parseNotificationSalePramsResponse(
        params: Map<String, String>
    ): RemoteAllNotificationSaleParamsResponse? {
        val param = params["notificationSale"]

        return try {
            gson.fromJson(param!!, RemoteAllNotificationSaleParamsResponse::class.java)
        } catch (e: Throwable) {
            val error = "Error parse remote notificationSale. Json: $param"

            if (param == null) {
                Timber.i(e, error)
            } else {
                Timber.e(e, error)
            }

            null
        }
    }

    /**
     * Unlike its siblings, this parser has no !!. Gson returns null for a null JSON string, so an
     * absent key falls back to the empty map without a log, while malformed JSON is logged at
     * error level.
     */
    private fun parseNotificationSaleEventsPramsResponse(
        params: Map<String, String>
    ): LinkedHashMap<String, List<NotificationSaleEventsParamsResponse>> {
        val param = params["notificationSaleEvents"]

        val result = try {
            val type = object : TypeToken<LinkedHashMap<String, List<NotificationSaleEventsParamsResponse>>>() {}.type
            gson.fromJson<LinkedHashMap<String, List<NotificationSaleEventsParamsResponse>>>(param, type)
        } catch (e: Throwable) {
            Timber.e(e, "Error parse remote notificationSaleEvents. Json: $param")
            null
        }

        return result ?: linkedMapOf()
    }

    /**
     * Null on absence or on malformed JSON; convert later turns null into an empty list.
     */
    private fun parseNotificationRegularPramsResponse(
        params: Map<String, String>
    ): ArrayList<NotificationRegularParamsResponse>? {
        val param = params["notificationRegular"]

        return try {
            val type = object :
                TypeToken<ArrayList<NotificationRegularParamsResponse>>() {}.type
            gson.fromJson<ArrayList<NotificationRegularParamsResponse>>(param!!, type)
        } catch (e: Throwable) {
            val error = "Error parse remote notificationRegular. Json: $param"

            if (param == null) {
                Timber.i(e, error)
            } else {
                Timber.e(e, error)
            }

            null
        }
    }

    /**
     * Two-level map: convert keeps the outer key as-is and hands the inner keys to
     * convertLangKeysWithValue as language keys.
     */
    private fun parseMediaSourceSaleResponse(
        params: Map<String, String>
    ): LinkedHashMap<String, LinkedHashMap<String, MediaSaleResponse>>? {
        val param = params["mediaSourceSale"]

        return try {
            val type = object :
                TypeToken<LinkedHashMap<String, LinkedHashMap<String, MediaSaleResponse>>>() {}.type
            gson.fromJson<LinkedHashMap<String, LinkedHashMap<String, MediaSaleResponse>>>(param!!, type)
        } catch (e: Throwable) {
            val error = "Error parse remote mediaSourceSale. Json: $param"

            if (param == null) {
                Timber.i(e, error)
            } else {
                Timber.e(e, error)
            }

            null
        }
    }

    /**
     * Never returns null: absence or failure gives an empty map, which still passes through
     * convertLangKeysWithValue.
     */
    private fun parseRoadmapSettings(
        params: Map<String, String>
    ): LinkedHashMap<String, RoadmapSettingsResponse> {
        val param = params["roadmapSettings"]

        val result = try {
            val type = object :
                TypeToken<LinkedHashMap<String, RoadmapSettingsResponse>>() {}.type
            gson.fromJson<LinkedHashMap<String, RoadmapSettingsResponse>>(param!!, type)
        } catch (e: Throwable) {
            val error = "Error parse remote roadmapSettings. Json: $param"

            if (param == null) {
                Timber.i(e, error)
            } else {
                Timber.e(e, error)
            }

            null
        }
        return result ?: linkedMapOf()
    }

    /**
     * Builds the final RemoteConfig from the decoded sections. Scalar fields follow one rule: a
     * non-null remote value replaces the default, otherwise the value from createDefaultConfig
     * stays. The per-language maps for advertising, interstitial, banner, knocker and sale
     * notifications are built fresh and replace the defaults outright, so an absent section gives
     * an empty map rather than the default one.
     */
    private fun convert(
        fullRemoteConfigResponse: FullRemoteConfigResponse
    ): RemoteConfig {

        // Positional destructuring binds these names by the property order of
        // FullRemoteConfigResponse, so reordering its constructor parameters changes what lands in
        // each name. The underscore skips the sale-events section, which is read by name below.
        val (
            remoteConfigResponse,
            remoteAllSubscriptionParamsResponse,
            remoteAdvertisingParamsResponse,
            remoteInterstitialParamsResponse,
            remoteBannerParamsResponse,
            remoteLeaveEmailResponse,
            remoteKnockerParamsResponse,
            notificationOnboardNotFinishedParamsResponse,
            notificationSaleParamsResponse,
            _,
            notificationRegularParamsResponse
        ) = fullRemoteConfigResponse

        // Parsed from a comma list, e.g. "en, de,," gives [en, de]. Unlike the duel and wordCraft
        // codes, a leading "*" is kept here as an ordinary element, and the same applies to the
        // memento lists.
        val onboardingRecommendationLangCodes =
            remoteConfigResponse.onboardingRecommendationLangCodes?.parseToList()
        // A list starting with "*" means all languages, so the default is kept
        val duelLangCodes = remoteConfigResponse.duelLangCodes?.parseToList()
            ?.takeUnless { it.firstOrNull() == ALL_LANGUAGES }
        val wordCraftLangCodes = remoteConfigResponse.wordCraftLangCodes?.parseToList()
            ?.takeUnless { it.firstOrNull() == ALL_LANGUAGES }
        val mementoLangCodes = remoteConfigResponse.mementoLangCodes?.parseToList()
        val mementoProfiles = remoteConfigResponse.mementoProfiles?.parseToList()
        // An absent or non-digit value gives -1 here; see convertAdsCooldown.
        val adsCooldown = fullRemoteConfigResponse.remoteConfigResponse.advertisingCooldown.convertAdsCooldown()
        val leaveEmailParamsWithLangCodes = convertLeaveEmailResponse(remoteLeaveEmailResponse)

        // Subscription params are keyed by language through convertLangKeysWithValue; a null
        // section leaves the default map in place.
        val subscriptionsParams = remoteAllSubscriptionParamsResponse?.convertLangKeysWithValue { paramsResponse ->
            convert(paramsResponse)
        }

        // Each entry key, such as "EN, de", expands to one pair per code, so en and de both map to
        // the same converted params; the "default" code itself is dropped. toMap into a
        // LinkedHashMap keeps entry order, and a code listed under two keys ends up with the later
        // entry's params. The lambda always returns a list, so mapNotNull drops nothing here.
        val advertisingParamsWithLangCodes = remoteAdvertisingParamsResponse
            ?.entries?.mapNotNull { entry ->
                entry
                    .parseLangCodesByEntry()
                    .map { langCode ->
                        langCode to convert(entry.value)
                    }
            }
            ?.flatten()
            ?.toMap(linkedMapOf()).orEmpty()
        // Takes the first entry whose key contains "default" as a substring. A key like
        // "en,default" therefore serves both as the default and, through parseLangCodesByEntry, as
        // the en params.
        val advertisingDefaultParams = remoteAdvertisingParamsResponse?.entries
            ?.firstOrNull { entry -> entry.key.contains("default") }
            ?.value
            ?.let(::convert)

        // Same expansion and ordering rules as the advertising map.
        val interstitialParamsWithLangCodes = remoteInterstitialParamsResponse
            ?.entries?.mapNotNull { entry ->
                entry
                    .parseLangCodesByEntry()
                    .map { langCode ->
                        langCode to convert(entry.value)
                    }
            }
            ?.flatten()
            ?.toMap(linkedMapOf())
            .orEmpty()
        // Same substring rule as advertisingDefaultParams.
        val interstitialDefaultParams = remoteInterstitialParamsResponse?.entries
            ?.firstOrNull { entry -> entry.key.contains("default") }
            ?.value
            ?.let(::convert)

        // Page names map to adult onboarding pages, and unknown names are dropped, so
        // "motivation,foo,email" gives [MOTIVATION, LEAVE_EMAIL]. If no known name remains, the
        // empty list is rejected below and the default order stays.
        val onboardingPages = remoteConfigResponse.onboardingPages?.parseToList()
            ?.mapNotNull {
                when (it) {
                    "learningDirection" -> OnboardingPageId.WAY_TO_LEARN
                    "motivation" -> OnboardingPageId.MOTIVATION
                    "languageLevel" -> OnboardingPageId.LANGUAGE_LEVEL
                    "program" -> OnboardingPageId.PERSONAL_PROGRAM_CALCULATING
                    "email" -> OnboardingPageId.LEAVE_EMAIL
                    "programResults" -> OnboardingPageId.PERSONAL_PROGRAM_REPORT
                    "ageRange" -> OnboardingPageId.AGE
                    else -> null
                }
            }

        // The same onboardingPages string is also read as the kids order, with its own vocabulary.
        // "languageLevel" and "ageRange" are recognized by both lists; every other name is
        // recognized by only one of them.
        val onboardingKidsPages = remoteConfigResponse.onboardingPages?.parseToList()
            ?.mapNotNull {
                when (it) {
                    "language" -> OnboardingKidsPageId.CHOOSE_LANGUAGE
                    "safety" -> OnboardingKidsPageId.SAFETY
                    "languageLevel" -> OnboardingKidsPageId.LANGUAGELEVEL
                    "books" -> OnboardingKidsPageId.BOOKS
                    "adultCheck" -> OnboardingKidsPageId.ADULTCHECK
                    "courses" -> OnboardingKidsPageId.COURSES
                    "ageRange" -> OnboardingKidsPageId.AGERANGE
                    "subscriptions" -> OnboardingKidsPageId.SUBSCRIPTIONS
                    else -> null
                }
            }

        // Default and per-language banner params follow the advertising rules.
        val bannerDefaultParams = remoteBannerParamsResponse?.entries
            ?.firstOrNull { entry -> entry.key.contains("default") }
            ?.value
            ?.let(::convert)
        val bannerParamsWithLangCodes = remoteBannerParamsResponse
            ?.entries
            ?.mapNotNull { entry ->
                entry
                    .parseLangCodesByEntry()
                    .map { langCode ->
                        langCode to convert(entry.value)
                    }
            }
            ?.flatten()
            ?.toMap(linkedMapOf())
            .orEmpty()

        // convert returns null for a knocker that is not enabled or lacks required fields. Such a
        // default is null and is assigned below without falling back to the config default.
        val knockerParamsDefault = remoteKnockerParamsResponse?.entries
            ?.firstOrNull { entry -> entry.key.contains("default") }
            ?.value
            ?.let(::convert)

        // A disabled or invalid knocker entry is skipped as a whole, so its language codes get no
        // entry at all instead of a null value.
        val knockerParamsWithLangCodes = remoteKnockerParamsResponse
            ?.entries
            ?.mapNotNull { entry ->
                entry.value.let(::convert)?.let {
                    entry
                        .parseLangCodesByEntry()
                        .map { langCode ->
                            langCode to it
                        }
                }
            }
            ?.flatten()
            ?.toMap(linkedMapOf())
            .orEmpty()

        // convertNotificationOnboardNotFinishedResponse throws on missing fields; this catch turns
        // that into null so the default applies below.
        val notificationOnboardingNotFinishedParams = notificationOnboardNotFinishedParamsResponse?.let {
            try {
                convertNotificationOnboardNotFinishedResponse(it)
            } catch (e: Throwable) {
                Timber.e(e, "Error parse NotificationOnboardNotFinishedParams. Response: $it")
                null
            }
        }

        // Sale notifications follow the knocker rules: an invalid default is null with no
        // fallback, and invalid per-language entries are skipped.
        val notificationSaleParamsDefault = notificationSaleParamsResponse
            ?.entries
            ?.firstOrNull { entry -> entry.key.contains("default") }
            ?.value
            ?.let(::convert)

        val notificationSaleParamsByLangCode = notificationSaleParamsResponse
            ?.entries
            ?.mapNotNull { entry ->
                entry.value.let(::convert)?.let {
                    entry
                        .parseLangCodesByEntry()
                        .map { langCode ->
                            langCode to it
                        }
                }
            }
            ?.flatten()
            ?.toMap(linkedMapOf())
            .orEmpty()

        // Each language keeps only the events that convert, so one invalid event drops just
        // itself.
        val notificationSaleEventsParamsByLangCode = fullRemoteConfigResponse
            .notificationSaleEventsParamsResponse
            .convertLangKeysWithValue { paramsList ->
                paramsList.mapNotNull(::convert)
            }

        // An absent section, or one where nothing converts, gives an empty list.
        val notificationRegularParams = notificationRegularParamsResponse?.mapNotNull(::convert).orEmpty()

        // MainTabsOrderParser, CommaSplitter and RoadmapVisibility are passed where
        // convertLangKeysWithValue takes its value mapping; a null result keeps the default below.
        val mainTabs = fullRemoteConfigResponse.mainTabsOrder.convertLangKeysWithValue(MainTabsOrderParser)

        // Inner keys go through convertLangKeysWithValue with convert(MediaSaleResponse). Sales
        // that fail to convert are filtered out before the !!, so the !! cannot fail. A null
        // conversion result becomes an empty inner map.
        val mediaSourceSale = fullRemoteConfigResponse.mediaSourceSaleResponse?.mapValues { entry ->
            entry.value.convertLangKeysWithValue(::convert)?.filterValues { it != null }?.mapValues { it.value!! }.orEmpty()
        }

        val libraryTabOrder = fullRemoteConfigResponse.libraryTabOrder.convertLangKeysWithValue(CommaSplitter)

        val roadmapSettings = fullRemoteConfigResponse.roadmapSettingsResponse.convertLangKeysWithValue(RoadmapVisibility)

        // Inside run, bare names read the default config. The explicit this. is needed where a
        // local val of the same name would otherwise shadow the default.
        return RemoteConfig.createDefaultConfig().run {
            // onboardingVersion is fixed to ONBOARDING_WHITE whatever the remote says.
            // profileSwitcherPosition falls back to COURSES rather than to the default config's
            // value. lessonNumberForShowReview falls back to an empty list: "3, 5,x" gives [3, 5],
            // skipping entries that are not integers.
            copy(
                countMeaningInReader = remoteConfigResponse.countMeaningInReader ?: countMeaningInReader,
                purchaseLogsToFacebook = remoteConfigResponse.purchaseLogsToFacebook ?: purchaseLogsToFacebook,
                onboardingVersion = OnboardingVersion.ONBOARDING_WHITE,
                onboardingCanSkipQuestions = remoteConfigResponse.onboardingCanSkipQuestions ?: onboardingCanSkipQuestions,
                onboardingCanSelectLanguageToLearn = remoteConfigResponse.onboardingCanSelectLanguageToLearn
                    ?: onboardingCanSelectLanguageToLearn,
                onboardingRecommendationEnabled = remoteConfigResponse.onboardingRecommendationEnabled
                    ?: onboardingRecommendationEnabled,
                onboardingRecommendationLangCodes = onboardingRecommendationLangCodes
                    ?: this.onboardingRecommendationLangCodes,
                onboardingOrderPagesContentPart = onboardingPages
                    ?.takeUnless { it.isEmpty() }
                    ?: this.onboardingOrderPagesContentPart,
                onboardingKidsOrderPagesContentPart = onboardingKidsPages
                    ?.takeUnless { it.isEmpty() }
                    ?: this.onboardingKidsOrderPagesContentPart,
                leaveEmailParams = leaveEmailParamsWithLangCodes,
                vocabularyTestCoverageKey = remoteConfigResponse.vocabularyTestCoverageKey
                    ?: vocabularyTestCoverageKey,
                showPaymentAfterReinstall = remoteConfigResponse.showPaymentAfterReinstall
                    ?: showPaymentAfterReinstall,
                duelLangCodes = duelLangCodes?: this.duelLangCodes,
                wordCraftLangCodes = wordCraftLangCodes ?: this.wordCraftLangCodes,
                mementoLangCodes = mementoLangCodes ?: this.mementoLangCodes,
                mementoProfiles = mementoProfiles ?: this.mementoProfiles,
                experiments = fullRemoteConfigResponse.experiments ?: this.experiments,
                subscriptionParamsWithLangCodes = subscriptionsParams ?: subscriptionParamsWithLangCodes,
                duelParams = remoteConfigResponse.duelSettings?.let(::convert) ?: duelParams,
                onboardingColorButtonStyle = remoteConfigResponse.onboardingColorButtonStyle?.let(::convert)
                    ?: onboardingColorButtonStyle,
                advertisingParamsByLangCode = advertisingParamsWithLangCodes,
                advertisingDefaultParams = advertisingDefaultParams ?: this.advertisingDefaultParams,
                interstitialParamsByLang = interstitialParamsWithLangCodes,
                interstitialDefaultParams = interstitialDefaultParams ?: this.interstitialDefaultParams,
                advertisingCooldown = adsCooldown,
                bannerDefaultParams = bannerDefaultParams ?: this.bannerDefaultParams,
                bannerParamsWithLangCode = bannerParamsWithLangCodes,
                knockerDefaultPrams = knockerParamsDefault,
                knockerByLandCode = knockerParamsWithLangCodes,
                notificationOnboardingNotFinished = notificationOnboardingNotFinishedParams
                    ?: this.notificationOnboardingNotFinished,
                notificationSaleDefaultPrams = notificationSaleParamsDefault,
                notificationSaleByLangCode = notificationSaleParamsByLangCode,
                notificationSaleEventsByLangCode = notificationSaleEventsParamsByLangCode
                    ?: this.notificationSaleEventsByLangCode,
                notificationRegularParams = notificationRegularParams,
                googleReviewPopup = remoteConfigResponse.googleReviewPopup ?: googleReviewPopup,
                profileSwitcherPosition = remoteConfigResponse.profileSwitcherPosition
                    .getProfileSwitcherPosition()
                    ?: ProfileSwitcherPosition.COURSES,
                overrideLanguageProfiles = getOverrideLanguageProfiles(
                    fullRemoteConfigResponse.remoteConfigResponse.overrideLanguageProfiles
                ),
                mainTabsOrder = mainTabs ?: mainTabsOrder,
                libraryTabOrder = libraryTabOrder ?: this.libraryTabOrder,
                billingTrackedEvents = remoteConfigResponse.billingTrackedEvents ?: billingTrackedEvents,
                mediaSourceSale = mediaSourceSale ?: this.mediaSourceSale,
                lessonNumberForShowReview = remoteConfigResponse
                    .lessonNumberForShowReview
                    ?.let { it.split(",").mapNotNull { v -> v.trim().toIntOrNull() }}
                    ?: emptyList(),
                subscriptionsAllowUpgrade = remoteConfigResponse.subscriptionsAllowUpgrade ?: subscriptionsAllowUpgrade,
                coursesHintVisible = remoteConfigResponse.coursesHintVisible ?: coursesHintVisible,
                roadmapSettings = roadmapSettings ?: this.roadmapSettings
            )
        }
    }

    /**
     * Accepts only plain digit strings: "120" gives 120, while "-5", "1.5", "" or null give -1.
     */
    private fun String?.convertAdsCooldown(): Long = this?.let {
        if (it.isNumeric()) it.toLong() else -1
    } ?: -1

    /**
     * Requires at least one character, all of them digits, so a sign or decimal point fails the
     * check.
     */
    private fun String.isNumeric(): Boolean = isNotEmpty() && all { it.isDigit() }

    /**
     * Builds subscription params field by field over a fresh RemoteSubscriptionParams, and each
     * null remote field keeps that instance's default. plans and onboardingPlans are the
     * exception: they fall back to the configType-dependent lists at the bottom of the class.
     */
    private fun convert(
        response: RemoteSubscriptionParamsResponse
    ): RemoteSubscriptionParams {

        val params = RemoteSubscriptionParams()
        return with(response) {
            params.copy(
                style = style
                    ?.let {
                        convert(it)
                    }
                    ?: params.style,
                onboardingStyle = onboardingStyle
                    ?.let {
                        convert(it)
                    }
                    ?: params.onboardingStyle,
                canSkip = canSkip ?: params.canSkip,
                plans = plans ?: defaultSubscriptionPlanIds,
                onboardingPlans = onboardingPlans ?: defaultOnboardSubscriptionPlanIds,
                discounts = discounts ?: params.discounts,
                priceForPeriod = priceForPeriod
                    ?.let {
                        convertPriceForPeriod(it)
                    } ?: params.priceForPeriod,
            )
        }
    }

    /**
     * priceForPeriod arrives as a JSON string nested inside the subscriptions JSON and is decoded
     * in a second pass. Malformed JSON gives null, so the caller keeps the default period.
     */
    private fun convertPriceForPeriod(
        priceForPeriod: String
    ): RemoteSubscriptionParams.Period? {
        return try {
            gson.fromJson(priceForPeriod, RemoteSubscriptionParams.Period::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The when has no else, so a new RemoteSubscriptionStyleResponse constant fails compilation
     * until it is mapped here.
     */
    private fun convert(
        response: RemoteSubscriptionStyleResponse
    ): SubscriptionStyle {
        return when (response) {
            RemoteSubscriptionStyleResponse.CHINESE -> SubscriptionStyle.CHINESE
            RemoteSubscriptionStyleResponse.CHINESE_CHECKBOX -> SubscriptionStyle.CHINESE_CHECKBOX
            RemoteSubscriptionStyleResponse.THREE_TRIALS -> SubscriptionStyle.THREE_TRIALS
            RemoteSubscriptionStyleResponse.THREE_TRIALS2 -> SubscriptionStyle.THREE_TRIALS2
            RemoteSubscriptionStyleResponse.THREE_TRIALS3 -> SubscriptionStyle.THREE_TRIALS3
            RemoteSubscriptionStyleResponse.THREE_TRIALS3_SALE -> SubscriptionStyle.THREE_TRIALS3_SALE
            RemoteSubscriptionStyleResponse.THREE_TRIALS3_GIFT -> SubscriptionStyle.THREE_TRIALS3_GIFT
            RemoteSubscriptionStyleResponse.THREE_TRIALS3_FULL_PRICE -> SubscriptionStyle.THREE_TRIALS3_FULL_PRICE
        }
    }

    /**
     * Only YELLOW maps to YELLOW; every other constant becomes GREEN.
     */
    private fun convert(
        response: OnboardingColorButtonStyleResponse
    ): OnboardingColorButtonStyle {
        return when (response) {
            OnboardingColorButtonStyleResponse.YELLOW -> OnboardingColorButtonStyle.YELLOW
            else -> OnboardingColorButtonStyle.GREEN
        }
    }

    /**
     * One-to-one mapping with no else, so a new constant must be added here to compile.
     */
    private fun convert(
        response: MountainButtonTrialResponse
    ): MountainButtonTrialParam {
        return when (response) {
            MountainButtonTrialResponse.MOUNTAIN_TRIAL -> MountainButtonTrialParam.MOUNTAIN_TRIAL
            MountainButtonTrialResponse.MOUNTAIN_TO_NEXT -> MountainButtonTrialParam.MOUNTAIN_TO_NEXT
        }
    }

    /**
     * Both scores are required. A missing one throws from the !!, and the catch returns null, so
     * duelParams keeps its default.
     */
    private fun convert(
        response: RemoteDuelsSettingsResponse
    ): RemoteDuelParams? {
        return try {
            RemoteDuelParams(
                correctAnswerScore = response.correctAnswerScore!!,
                incorrectAnswerScore = response.incorrectAnswerScore!!,
            )
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Copies each interstitial field that is set over a fresh InterstitialParams. Unset fields
     * keep that instance's defaults, not values from the config's interstitialDefaultParams.
     */
    private fun convert(response: InterstitialResponse): InterstitialParams {
        val params = InterstitialParams()
        return with(response) {
            params.copy(
                interstitial = interstitial ?: params.interstitial,
                interstitialLessons = interstitialLessons ?: params.interstitialLessons,
                interstitialAfterLesson = interstitialAfterLesson ?: params.interstitialAfterLesson,
                interstitialBooks = interstitialBooks ?: params.interstitialBooks,
                interstitialAfterBooks = interstitialAfterBooks ?: params.interstitialAfterBooks,
                interstitialArticles = interstitialArticles ?: params.interstitialArticles,
                interstitialAfterArticles = interstitialAfterArticles
                    ?: params.interstitialAfterArticles,
                interstitialDuelsGames = interstitialDuelsGames ?: params.interstitialDuelsGames,
                interstitialAfterDuelsGames = interstitialAfterDuelsGames
                    ?: params.interstitialAfterDuelsGames,
                interstitialWordcraftGames = interstitialWordcraftGames
                    ?: params.interstitialWordcraftGames,
                interstitialAfterWordcraftGames = interstitialAfterWordcraftGames
                    ?: params.interstitialAfterWordcraftGames,
                intersititalWords = intersititalWords ?: params.intersititalWords,
                interstitialAfterWordsLearned = interstitialAfterWordsLearned
                    ?: params.interstitialAfterWordsLearned,
                interstitialDaysAfterRegistration = interstitialDaysAfterRegistration
                    ?: params.interstitialDaysAfterRegistration
            )
        }
    }

    /**
     * Same field-by-field fallback over a fresh AdvertisingParams as the interstitial convert.
     */
    private fun convert(response: AdvertisingParamsResponse): AdvertisingParams {
        val params = AdvertisingParams()
        return with(response) {
            params.copy(
                advertising = advertising ?: params.advertising,
                advertisingLessons = advertisingLessons ?: params.advertisingLessons,
                advertisingAfterLesson = advertisingAfterLesson ?: params.advertisingAfterLesson,
                advertisingBooks = advertisingBooks ?: params.advertisingBooks,
                advertisingArticles = advertisingArticles ?: params.advertisingArticles,
                advertisingAfterArticles = advertisingAfterArticles
                    ?: params.advertisingAfterArticles,
                advertisingDuelsGames = advertisingDuelsGames ?: params.advertisingDuelsGames,
                advertisingAfterDuelsGames = advertisingAfterDuelsGames
                    ?: params.advertisingAfterDuelsGames,
                advertisingWordcraftGames = advertisingWordcraftGames
                    ?: params.advertisingWordcraftGames,
                advertisingAfterWordcraftGames = advertisingAfterWordcraftGames
                    ?: params.advertisingAfterWordcraftGames,
            )
        }
    }

    /**
     * Same fallback for the two banner flags over a fresh RemoteBannerParams.
     */
    private fun convert(response: BannerParamsResponse): RemoteBannerParams {
        val params = RemoteBannerParams()
        return with(response) {
            params.copy(
                banner = banner ?: params.banner,
                bannerBooks = bannerBooks ?: params.bannerBooks,
            )
        }
    }

    /**
     * Returns null unless enabled is exactly true, so a missing flag counts as disabled.
     * validityDurationSeconds, plans and discount are required, and their !! throws into the
     * catch, which logs and returns null. Days and seconds become millis, e.g. 3 days gives
     * 259200000 and 86400 seconds gives 86400000. closeButton and showPresentPopup default to
     * true, and daysAfterRegistration may stay null.
     */
    private fun convert(response: KnockerParamsResponse): KnockerParams? {
        if (response.enabled != true) return null

        return try {
            KnockerParams(
                daysAfterRegistration = response.daysAfterRegistration
                    ?.map { daysFromRegistration ->
                        TimeUnit.DAYS.toMillis(daysFromRegistration)
                    },
                validityDuration = response.validityDurationSeconds!!
                    .let { seconds ->
                        TimeUnit.SECONDS.toMillis(seconds)
                    },
                plans = response.plans!!,
                discount = response.discount!!,
                closeButton = response.closeButton ?: true,
                showPresentPopup = response.showPresentPopup ?: true,
                showAfterLesson = response.showAfterLesson,
                showAfterGame = response.showAfterGame,
                showAfterReader = response.showAfterReader,
            )
        } catch (e: Throwable) {
            Timber.e(e, "Error parse KnockerParams. Response: $response")
            null
        }
    }

    /**
     * A missing section yields plain defaults; otherwise each flag that is set replaces its
     * default.
     */
    private fun convertLeaveEmailResponse(
        remoteConfigResponse: LeaveEmailResponse?
    ): LeaveEmailParams {
        val leaveEmailParams = LeaveEmailParams()
        if (remoteConfigResponse == null) {
            return leaveEmailParams
        }

        return with(remoteConfigResponse) {
            leaveEmailParams.copy(
                showAfterLesson = showAfterLesson ?: leaveEmailParams.showAfterLesson,
                showAfterReader = showAfterReader ?: leaveEmailParams.showAfterReader,
                showAfterGame = showAfterGame ?: leaveEmailParams.showAfterGame,
            )
        }
    }

    private fun convertNotificationOnboardNotFinishedResponse(
        response: NotificationOnboardNotFinishedParamsResponse
    ): NotificationOnboardNotFinishedParams {
        // The timeout is multiplied by 1000 before toLong, so 30 becomes 30000. There is no try
        // here, so a missing timeout or missing messages throws to the caller, which keeps the
        // default.
        return NotificationOnboardNotFinishedParams(
            timeout = (response.timeout!! * 1000).toLong(),
            messagesByLanCode = convert(response.messageByLangCode!!),
        )
    }

    /**
     * Every field is required. A missing value, a malformed time of day, an invalid deep link URI
     * or a message without title or body throws into the catch and yields null. timeOfDay "09:30"
     * becomes 34200000 ms, and each day in daysAfterRegistration becomes millis, e.g. 2 gives
     * 172800000.
     */
    private fun convert(
        response: NotificationSaleParamsResponse
    ): NotificationSaleParams? {

        return try {
            NotificationSaleParams(
                id = response.id!!,
                timeAfterRegistration = response.daysAfterRegistration!!
                    .map { daysFromRegistration ->
                        TimeUnit.DAYS.toMillis(daysFromRegistration)
                    },
                timeOfDay = response.timeOfDay!!.convertTimeOfDay(),
                plan = response.plan!!,
                discount = response.discount!!,
                duration = response.validityDurationSeconds!!
                    .let { seconds ->
                        TimeUnit.SECONDS.toMillis(seconds)
                    },
                handleDeepLink = URI.create(response.handleDeepLink!!),
                messagesByLangCode = convert(response.messageByLangCode!!),
            )
        } catch (e: Throwable) {
            Timber.e(e, "Error parse NotificationSaleParams. Response: $response")
            null
        }
    }

    /**
     * Built on first use with LazyThreadSafetyMode.NONE. Together with SimpleDateFormat not being
     * thread-safe, this means one converter must not run conversions from several threads at once.
     */
    private val saleTimeFormatter by lazy(LazyThreadSafetyMode.NONE) {
        createSaleTimeFormatter()
    }

    /**
     * Same required-field rule as sale notifications. startsAt is parsed with saleTimeFormatter,
     * and an unparseable date throws a ParseException into the catch.
     */
    private fun convert(
        response: NotificationSaleEventsParamsResponse
    ): NotificationSaleEventsParams? {

        return try {
            NotificationSaleEventsParams(
                id = response.id!!,
                startsAt = saleTimeFormatter.parse(response.startsAt!!)!!,
                plan = response.plan!!,
                discount = response.discount!!,
                duration = TimeUnit.SECONDS.toMillis(response.validityDurationSeconds!!),
                handleDeepLink = URI.create(response.handleDeepLink!!),
                messagesByLangCode = convert(response.messageByLangCode!!),
            )
        } catch (e: Throwable) {
            Timber.e(e, "Error parse NotificationSaleEventsParams. Response: $response")
            null
        }
    }

    /**
     * Every trigger must convert: the !! after convert turns one bad trigger into a failure of the
     * whole notification, which is then logged and returned as null.
     */
    private fun convert(
        notificationRegularParamsResponse: NotificationRegularParamsResponse
    ): NotificationRegularParams? {

        return try {
            NotificationRegularParams(
                id = notificationRegularParamsResponse.id!!,
                triggers = notificationRegularParamsResponse.triggers!!.map { convert(it)!! },
                messagesByLangCode = convert(notificationRegularParamsResponse.messageByLangCode!!),
            )
        } catch (e: Throwable) {
            Timber.e(e, "Error when parse NotificationRegularParamsResponse. " +
                    "$notificationRegularParamsResponse")
            null
        }
    }

    /**
     * Folds the messages into one LinkedHashMap: a key "en, de" stores the same message under en
     * and de, and a code repeated in a later key overwrites the earlier one. Codes are trimmed but
     * keep their case. A missing title or body throws to the caller, and every caller reaches this
     * method from inside a try.
     */
    private fun convert(
        notificationMessagesResponse: Map<String, NotificationMessageResponse>
    ): Map<String, NotificationMessage> {

        return notificationMessagesResponse.entries.fold(linkedMapOf()) { result, entry ->

            val notificationMessage = entry.value.let { response ->
                NotificationMessage(
                    title = response.title!!,
                    body = response.body!!
                )
            }

            entry.key.split(',')
                .map { it.trim() }
                .forEach { langCode ->
                    result[langCode] = notificationMessage
                }

            result
        }
    }

    /**
     * Tokens are matched exactly as split, without trimming or case folding. "mon,fri" gives
     * [MONDAY, FRIDAY], and unknown tokens are dropped, so the list may be empty.
     */
    private fun convert(weekday: String): List<DayOfWeek> {

        return try {
            weekday.split(',').mapNotNull {
                when (it) {
                    "mon" -> DayOfWeek.MONDAY
                    "tue" -> DayOfWeek.TUESDAY
                    "wed" -> DayOfWeek.WEDNESDAY
                    "thu" -> DayOfWeek.THURSDAY
                    "fri" -> DayOfWeek.FRIDAY
                    "sat" -> DayOfWeek.SATURDAY
                    "sun" -> DayOfWeek.SUNDAY
                    else -> null
                }
            }
        } catch (e: Throwable) {
            Timber.e(e, "Error parse weekday. Weekday: $weekday")
            emptyList()
        }
    }

    /**
     * weekday and timeOfDay are required. On failure the response is logged without the exception
     * and null is returned, which the regular-notification convert turns into a failure of its
     * own.
     */
    private fun convert(
        notificationTriggerResponse: NotificationTriggerResponse
    ): NotificationTrigger? = try {
        NotificationTrigger(
            days = convert(notificationTriggerResponse.weekday!!),
            timeOfDay = notificationTriggerResponse.timeOfDay!!.convertTimeOfDay(),
        )
    } catch (e: Throwable) {
        Timber.e("Error parse NotificationTriggerResponse. $notificationTriggerResponse")
        null
    }

    /**
     * id, both dates, plan and discount are required. duration defaults to 3600 seconds, giving
     * 3600000 ms. showSaleOn "onboarding" or "everywhere" pick their place; any other value,
     * including null, gives INSIDE.
     */
    private fun convert(response: MediaSaleResponse): MediaSale? {
        return try {
            MediaSale(
                id = response.id!!,
                startsAt = saleTimeFormatter.parse(response.startsAt!!)!!,
                endsAt = saleTimeFormatter.parse(response.endsAt!!)!!,
                plan = response.plan!!,
                discount = response.discount!!,
                duration = TimeUnit.SECONDS.toMillis(response.validityDurationSeconds ?: 3600L),
                showSaleOn = when (response.showSaleOn) {
                    "onboarding" -> MediaSalePlace.ONBOARDING
                    "everywhere" -> MediaSalePlace.EVERYWHERE
                    else -> MediaSalePlace.INSIDE
                }
            )
        } catch (e: Throwable) {
            Timber.e("Error parse MediaSaleResponse. $response")
            null
        }
    }

    /**
     * Reads "HH:MM" as millis since midnight, e.g. "09:30" gives 32400000 + 1800000 = 34200000.
     * Fewer than two parts, or non-numeric parts, throw; parts after the second are ignored.
     * Callers catch the exception.
     */
    private fun String.convertTimeOfDay(): Long {
        val (hours, minutes) = split(':')
            .run {
                get(0).toLong() to get(1).toLong()
            }

        return TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes)
    }

    /**
     * Splits on commas, trims and drops blanks, so " en, ,de " gives [en, de].
     */
    private fun String.parseToList(): List<String> {
        return split(",")
            .map { it.trim() }
            .filterNot { it.isBlank() }
    }

    /**
     * Expects a JSON object of string to string. Each key is split on commas into profiles, and
     * each profile gets the value split on commas, e.g. {"a,b":"x,y"} gives a=[x,y] and b=[x,y].
     * Neither side is trimmed. Null input or unparseable JSON returns an empty map.
     */
    private fun getOverrideLanguageProfiles(rawValue: String?): HashMap<String, List<String>> {
        val result = hashMapOf<String, List<String>>()
        rawValue?.let {
            try {
                val parsed: HashMap<String, String>? = gson.fromJson(
                    rawValue,
                    object : TypeToken<java.util.HashMap<String, String>>() {}.type
                )
                parsed?.forEach { entry ->
                    val key = entry.key
                    val value = entry.value
                    key.split(",").forEach { newProfile ->
                        result[newProfile] = value.split(",")
                    }
                }
            } catch (e: Exception) {
                // Malformed overrides are ignored
            }
        }
        return result
    }

    private fun createSaleTimeFormatter(): SimpleDateFormat {
        return SaleTimeFormatter()
    }

    /**
     * Turns an entry key into lowercase language codes, e.g. "en, default, de" gives [en, de].
     * distinct runs before lowercasing, so "EN,en" yields en twice, which toMap later collapses
     * into one entry.
     */
    private fun Map.Entry<String, *>.parseLangCodesByEntry(): List<String> = key
        .parseToList()
        .filterNot {
            it == "default"
        }
        .distinct()
        .map { it.lowercase(Locale.getDefault()) }

    /**
     * Fallback plan ids used when the remote subscription params omit plans. Only the EWA config
     * type has any; every other type gets an empty list, and the same split holds for the
     * onboarding plans below.
     */
    val defaultSubscriptionPlanIds by lazy {
        if (configType == ConfigType.EWA){
            listOf("com.alnetor.unlimited", "subscribe.full_month3", "subscribe.full_6month5")
        } else {
            listOf()
        }
    }

    val defaultOnboardSubscriptionPlanIds by lazy {
        if (configType == ConfigType.EWA){
            listOf("subscribe.full_6month5")
        } else {
            listOf()
        }
    }


    /**
     * Case-insensitive match. The nullable equals returns false for a null receiver against these
     * literals, so null or unknown text gives null and the caller uses COURSES.
     */
    private fun String?.getProfileSwitcherPosition(): ProfileSwitcherPosition? {
        return when {
            this.equals("allTabs", true) -> ProfileSwitcherPosition.ALL_TABS
            this.equals("courses", true) -> ProfileSwitcherPosition.COURSES
            this.equals("hidden", true) -> ProfileSwitcherPosition.HIDDEN
            else -> null
        }
    }

    /**
     * ALL_LANGUAGES as the first duel or wordCraft code keeps the default list; the other two
     * constants are the params keys for the tab orders.
     */
    companion object {
        private const val ALL_LANGUAGES = "*"
        private const val MAIN_TABS_ORDER = "mainTabsOrder"
        private const val LIBRARY_TAB_ORDER = "libraryTabOrder"
    }
}
