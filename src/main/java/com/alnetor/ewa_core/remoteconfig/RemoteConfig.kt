/*
 * Holds one snapshot of remotely delivered app settings and answers per-language questions from
 * it. Plain maps keyed by a language code fall back, through the elvis operator, to a matching
 * default field. Maps keyed by a language code and optional profile pair are resolved through
 * getPropertyByLangCodeAndProfile, with each caller passing its own default. The two lazy
 * subscription lists are built on first access and cached after that. createDefaultConfig builds
 * an instance whose per-language maps are all empty, so the plain-map lookups return their default
 * fields.
 */
package com.alnetor.ewa_core.remoteconfig

import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingPageId
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingVersion
import com.alnetor.ewa_core.subscription.presentation.OnboardingColorButtonStyle
import com.alnetor.ewa_core.utils.getPropertyByLangCodeAndProfile

import java.io.Serializable

/**
 * Maps a language code straight to a value; a code with no entry is handled by the caller's
 * fallback.
 */
typealias LanguageToCodesDictionary<T> = Map<String, T>
/**
 * The key pairs a language code with an optional profile name, so one map can hold values for a
 * language alone (null profile) and for a language and profile together.
 */
typealias LanguageProfileDictionary<T> = Map<Pair<String, String?>, T>

/**
 * All properties are val, so a changed config is made with copy(). Because it is a data class, two
 * configs are equal only when every constructor value is equal. Java serialization of an instance
 * also needs every field's runtime value to be serializable.
 */
data class RemoteConfig(
    val countMeaningInReader: Int,
    val purchaseLogsToFacebook: Boolean,
    val onboardingVersion: OnboardingVersion,
    val onboardingCanSkipQuestions: Boolean,
    val onboardingCanSelectLanguageToLearn: Boolean,
    val onboardingRecommendationEnabled: Boolean,
    val onboardingRecommendationLangCodes: List<String>,
    val onboardingOrderPagesContentPart: List<OnboardingPageId>,
    val onboardingKidsOrderPagesContentPart: List<OnboardingKidsPageId>,
    val leaveEmailParams: LeaveEmailParams,
    val vocabularyTestCoverageKey: Float,
    val showPaymentAfterReinstall: Boolean,
    val duelLangCodes: List<String>,
    val wordCraftLangCodes: List<String>,
    val mementoLangCodes: List<String>,
    val mementoProfiles: List<String>,
    val experiments: FirebaseExperiments,
    val subscriptionParamsWithLangCodes: LanguageProfileDictionary<RemoteSubscriptionParams>,
    val duelParams: RemoteDuelParams,
    val onboardingColorButtonStyle: OnboardingColorButtonStyle,
    val advertisingDefaultParams: AdvertisingParams,
    val advertisingParamsByLangCode: LanguageToCodesDictionary<AdvertisingParams>,
    val interstitialDefaultParams: InterstitialParams,
    val interstitialParamsByLang: LanguageToCodesDictionary<InterstitialParams>,
    val advertisingCooldown: Long,
    val bannerDefaultParams: RemoteBannerParams,
    val bannerParamsWithLangCode: LanguageToCodesDictionary<RemoteBannerParams>,
    val knockerDefaultPrams: KnockerParams?,
    val knockerByLandCode: LanguageToCodesDictionary<KnockerParams>,
    val notificationOnboardingNotFinished: NotificationOnboardNotFinishedParams,
    val notificationSaleDefaultPrams: NotificationSaleParams?,
    val notificationSaleByLangCode: LanguageToCodesDictionary<NotificationSaleParams>,
    val notificationSaleEventsByLangCode: LinkedHashMap<Pair<String, String?>, List<NotificationSaleEventsParams>>,
    val notificationRegularParams: List<NotificationRegularParams>,
    val googleReviewPopup: Boolean,
    val profileSwitcherPosition: ProfileSwitcherPosition,
    val overrideLanguageProfiles: HashMap<String, List<String>>,
    val mainTabsOrder: LinkedHashMap<Pair<String, String?>, List<TABS>>,
    val libraryTabOrder: LinkedHashMap<Pair<String, String?>, List<String>>,
    val billingTrackedEvents: String?,
    val mediaSourceSale: Map<String, Map<Pair<String, String?>, MediaSale>>,
    val lessonNumberForShowReview: List<Int>?,
    val subscriptionsAllowUpgrade: Boolean,
    val coursesHintVisible: Boolean,
    val roadmapSettings: LinkedHashMap<Pair<String, String?>, Boolean>
) : Serializable {

    // toSet drops parameter sets that are equal to each other while keeping the order in which the
    // map yields them. Later changes to a mutable map passed in are not reflected, because the
    // list is cached on first access.
    val allSubscriptionParams by lazy {
        subscriptionParamsWithLangCodes.values.toSet().toList()
    }
    // A plan id that appears in more than one parameter set is listed once, in first-seen order.
    // The default's plans are included, as a language with no entry gets them.
    val allPlanIds by lazy {
        (allSubscriptionParams + defaultSubscriptionByLang).flatMap { it.allPlanIds }.distinct()
    }

    // Resolution goes through the shared language-and-profile helper. defaultSubscriptionByLang is
    // returned when that helper finds no match, and allPlanIds includes the same default.
    fun getSubscriptionParamsByLangCode(
        languageCode: String,
        activeProfile: String? = null
    ): RemoteSubscriptionParams =
        subscriptionParamsWithLangCodes.getPropertyByLangCodeAndProfile(
            languageCode = languageCode,
            activeProfile = activeProfile,
            defaultValue = defaultSubscriptionByLang
        )

    // The fallback order is courses, words, books, games, settings. It is used whenever the helper
    // finds nothing for the pair, including with the empty map from createDefaultConfig.
    fun getMainTabs(
        languageCode: String,
        activeProfile: String
    ): List<TABS> =
        mainTabsOrder.getPropertyByLangCodeAndProfile(
            languageCode = languageCode,
            activeProfile = activeProfile,
            defaultValue = listOf(
                TABS.COURSES,
                TABS.WORDS,
                TABS.BOOKS,
                TABS.GAMES,
                TABS.SETTINGS
            )
        )

    // Entries are plain strings rather than an enum, so names from the remote map pass through
    // unchecked. The eleven-entry fallback includes a "separator" marker alongside the real
    // sections.
    fun getLibraryTabOrder(
        languageCode: String,
        activeProfile: String
    ): List<String> =
        libraryTabOrder.getPropertyByLangCodeAndProfile(
            languageCode = languageCode,
            activeProfile = activeProfile,
            defaultValue = listOf(
                "books",
                "collections",
                "articles",
                "articlesByGenres",
                "separator",
                "audiobooks",
                "genres",
                "difficulty",
                "favorites",
                "downloads",
                "history"
            )
        )

    // An exact match on the code is required. For example, "en" has no effect on a lookup for
    // "es", which gets advertisingDefaultParams.
    fun getAdvertisingParamsByLangCode(languageCode: String): AdvertisingParams =
        advertisingParamsByLangCode[languageCode] ?: advertisingDefaultParams

    fun getInterstitialParamsByLangCode(languageCode: String): InterstitialParams =
        interstitialParamsByLang[languageCode] ?: interstitialDefaultParams

    fun getBannerParamsByLangCode(languageCode: String): RemoteBannerParams =
        bannerParamsWithLangCode[languageCode] ?: bannerDefaultParams

    // The result can be null. With createDefaultConfig both the map and the default are empty or
    // null, so every code yields null.
    fun getKnockerParamsByLangCode(languageCode: String): KnockerParams? =
        knockerByLandCode[languageCode] ?: knockerDefaultPrams

    // Same fallback rule as the other plain-map getters, and the result is nullable in the same
    // way as the knocker params.
    fun getNotificationSaleParamsByLangCode(languageCode: String): NotificationSaleParams? {
        val saleParamsWithLangCode = notificationSaleByLangCode[languageCode] ?: notificationSaleDefaultPrams
        return saleParamsWithLangCode
    }

    // The profile is always passed as null here, so only language-level entries of the pair-keyed
    // map can apply. The fallback is an empty list, not null.
    fun getNotificationSaleEventsParamsByLangCode(languageCode: String): List<NotificationSaleEventsParams> =
        notificationSaleEventsByLangCode
            .getPropertyByLangCodeAndProfile(
                languageCode = languageCode,
                activeProfile = null,
                defaultValue = emptyList()
            )

    // This is a filter rather than a map lookup, so several entries can match one code and none is
    // chosen over another. For example, if two entries carry messages for "en", both are returned
    // in their list order. A code that no entry covers gives an empty list.
    fun getNotificationRegularParamsByLangCode(languageCode: String): List<NotificationRegularParams> =
        notificationRegularParams
            .filter { notificationRegularParams -> notificationRegularParams.messagesByLangCode.containsKey(languageCode) }

    // Only the presence of the key counts; whatever value is stored under the experiment name is
    // not read.
    fun isExperimentActive(experiment: String) = experiments.containsKey(experiment)

    // A pair with no resolved entry means the roadmap is hidden, because the fallback is false.
    fun isVisibleRoadmap(languageCode: String, activeProfile: String) = roadmapSettings
        .getPropertyByLangCodeAndProfile(
            languageCode = languageCode,
            activeProfile = activeProfile,
            defaultValue = false
        )

    companion object {
        // Every list and map here is empty except duelLangCodes and wordCraftLangCodes, which are
        // both "en" and "es". With this config, allSubscriptionParams is empty and allPlanIds
        // holds only the plans of defaultSubscriptionByLang.
        fun createDefaultConfig() = RemoteConfig(
            countMeaningInReader = 5,
            purchaseLogsToFacebook = true,
            onboardingVersion = OnboardingVersion.ONBOARDING_WHITE,
            onboardingCanSkipQuestions = false,
            onboardingCanSelectLanguageToLearn = true,
            onboardingRecommendationEnabled = false,
            onboardingRecommendationLangCodes = listOf(),
            onboardingOrderPagesContentPart = listOf(),
            onboardingKidsOrderPagesContentPart = listOf(),
            leaveEmailParams = LeaveEmailParams(),
            vocabularyTestCoverageKey = 0.0f,
            showPaymentAfterReinstall = true,
            duelLangCodes = listOf("en", "es"),
            wordCraftLangCodes = listOf("en", "es"),
            mementoLangCodes = listOf(),
            mementoProfiles = listOf(),
            experiments = FirebaseExperiments(),
            subscriptionParamsWithLangCodes = mapOf(),
            duelParams = RemoteDuelParams(),
            onboardingColorButtonStyle = OnboardingColorButtonStyle.YELLOW,
            advertisingDefaultParams = AdvertisingParams(),
            advertisingParamsByLangCode = mapOf(),
            interstitialDefaultParams = InterstitialParams(),
            interstitialParamsByLang = mapOf(),
            advertisingCooldown = 60L,
            bannerDefaultParams = RemoteBannerParams(),
            bannerParamsWithLangCode = mapOf(),
            knockerDefaultPrams = null,
            knockerByLandCode = mapOf(),
            notificationOnboardingNotFinished = NotificationOnboardNotFinishedParams(),
            notificationSaleDefaultPrams = null,
            notificationSaleByLangCode = mapOf(),
            notificationSaleEventsByLangCode = linkedMapOf(),
            notificationRegularParams = emptyList(),
            googleReviewPopup = false,
            profileSwitcherPosition = ProfileSwitcherPosition.COURSES,
            overrideLanguageProfiles = hashMapOf(),
            mainTabsOrder = linkedMapOf(),
            libraryTabOrder = linkedMapOf(),
            billingTrackedEvents = null,
            mediaSourceSale = mutableMapOf(),
            lessonNumberForShowReview = listOf(),
            subscriptionsAllowUpgrade = false,
            coursesHintVisible = false,
            roadmapSettings = linkedMapOf()
        )
    }
}
