/*
 * Maps the remote config JSON payload into one Gson-deserialized value object, with each Kotlin
 * property bound to its JSON key by @SerializedName rather than by its property name. Every
 * property is nullable and defaults to null, so a key missing from the payload reads as null, and
 * callers must supply their own fallbacks. Many properties hold raw strings that other code must
 * parse further, while duelSettings and onboardingColorButtonStyle are read as nested objects. The
 * companion constants give the subscription key names one shared definition.
 */
package com.alnetor.ewa_core.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so Gson can build the object and then overwrite only the keys present. A JSON value whose shape
 * does not match a property's declared type makes Gson fail for the whole object, not just that
 * property. With alternate names, such as duelsLanguages or duelsProfiles, either key fills the
 * property, and if both appear, the one read last wins.
 */
data class RemoteConfigResponse(
    @SerializedName("bookReaderTotalVisibleWordMeanings")
    val countMeaningInReader: Int? = null,
    @SerializedName("logPurchaseToFacebook")
    val purchaseLogsToFacebook: Boolean? = null,
    @SerializedName("onboardingVersion")
    val onboardingVersion: Int? = null,
    @SerializedName("onboardingCanSkipQuestions")
    val onboardingCanSkipQuestions: Boolean? = null,
    @SerializedName("canSelectLanguageToLearn")
    val onboardingCanSelectLanguageToLearn: Boolean? = null,
    @SerializedName("onboardingRecommendationsEnabled")
    val onboardingRecommendationEnabled: Boolean? = null,
    @SerializedName("onboardingRecommendationsLanguages")
    val onboardingRecommendationLangCodes: String? = null,
    @SerializedName("onboardingPages")
    val onboardingPages: String? = null,
    @SerializedName("vocabularyTestCoverage")
    val vocabularyTestCoverageKey: Float? = null,
    @SerializedName("subscriptionShownOnReinstall")
    val showPaymentAfterReinstall: Boolean? = null,
    @SerializedName(value = "duelsLanguages", alternate = ["duelsProfiles"])
    val duelLangCodes: String? = null,
    @SerializedName(value = "wordcraftLanguages", alternate = ["wordcraftProfiles"])
    val wordCraftLangCodes: String? = null,
    @SerializedName("mementoProfiles")
    val mementoProfiles: String? = null,
    @SerializedName("mementoLanguages")
    val mementoLangCodes: String? = null,
    @SerializedName("duelsSettings")
    val duelSettings: RemoteDuelsSettingsResponse? = null,
    @SerializedName(SUBSCRIPTIONS_KEY)
    val jsonSubscriptionParamsWithLangCodes: String? = null,
    @SerializedName(SUBSCRIPTIONS_HUAWEI_KEY)
    val jsonHiaweiSubscriptionParamsWithLangCodes: String? = null,
    @SerializedName("onboardingColorStyle")
    val onboardingColorButtonStyle: OnboardingColorButtonStyleResponse? = null,
    @SerializedName("advertising")
    val advertising: String? = null,
    @SerializedName("advertisingCooldown")
    val advertisingCooldown: String? = null,
    @SerializedName("banner")
    val jsonBannerParamsWithLangCodes: String? = null,
    @SerializedName("knocker")
    val jsonKnockerParamsWithLangCodes: String? = null,
    @SerializedName("notificationOnboardingNotFinished")
    val jsonNotificationOnboardingNotFinished: String? = null,
    @SerializedName("notificationSale")
    val jsonNotificationSale: String? = null,
    @SerializedName("notificationSaleEvents")
    val jsonNotificationSaleEvents: String? = null,
    @SerializedName("notificationRegular")
    val jsonNotificationRegular: String? = null,
    @SerializedName("googleReviewPopup")
    val googleReviewPopup: Boolean? = null,
    @SerializedName("profileSwitcherPosition")
    val profileSwitcherPosition: String? = null,
    @SerializedName("overrideLanguageProfiles")
    val overrideLanguageProfiles: String? = null,
    @SerializedName("mainTabsOrder")
    val mainTabsOrder: String? = null,
    @SerializedName("billingTrackedEvents")
    val billingTrackedEvents: String? = null,
    @SerializedName("mediaSourceSale")
    val mediaSourceSale: String? = null,
    @SerializedName("lessonNumberForShowReview")
    val lessonNumberForShowReview: String? = null,
    @SerializedName("subscriptionsAllowUpgrade")
    val subscriptionsAllowUpgrade: Boolean? = null,
    @SerializedName("coursesHintVisible")
    val coursesHintVisible: Boolean? = null
) {
    companion object {
        const val SUBSCRIPTIONS_KEY = "subscriptions"
        const val SUBSCRIPTIONS_HUAWEI_KEY = "subscriptions_huawei_582"
    }
}
