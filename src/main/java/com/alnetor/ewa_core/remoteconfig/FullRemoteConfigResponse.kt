/*
 * Gathers every parsed remote-config section into one value, with the base response always
 * present. Subscription, advertising, banner, knocker, notification, experiment and media-sale
 * sections may each be null, while the sale-event, tab-order and roadmap maps may not.
 */
package com.alnetor.ewa_core.remoteconfig

/**
 * LinkedHashMap fields iterate in insertion order, yet generated equals compares maps by content
 * only. Generated copy is shallow, so a copy shares these mutable collections with the original.
 */
internal data class FullRemoteConfigResponse(
    val remoteConfigResponse: RemoteConfigResponse,
    val remoteAllSubscriptionParamsResponse: RemoteAllSubscriptionParamsResponse?,
    val remoteAdvertisingParamsResponse: RemoteAllAdvertisingParamsResponse?,
    val remoteInterstitialParamsResponse: RemoteInterstitialParamsResponse?,
    val remoteBannerParamsResponse: RemoteAllBannerParamsResponse?,
    val remoteLeaveEmailResponse: LeaveEmailResponse?,
    val remoteKnockerParamsResponse: RemoteAllKnockerParamsResponse?,
    val notificationOnboardNotFinishedParamsResponse: NotificationOnboardNotFinishedParamsResponse?,
    val notificationSaleParamsResponse: RemoteAllNotificationSaleParamsResponse?,
    val notificationSaleEventsParamsResponse: LinkedHashMap<String, List<NotificationSaleEventsParamsResponse>>,
    val notificationRegularParamsResponse: ArrayList<NotificationRegularParamsResponse>?,
    val mainTabsOrder: LinkedHashMap<String, String>,
    val libraryTabOrder: LinkedHashMap<String, String>,
    val mediaSourceSaleResponse: LinkedHashMap<String, LinkedHashMap<String, MediaSaleResponse>>?,
    val experiments: FirebaseExperiments?,
    val roadmapSettingsResponse: LinkedHashMap<String, RoadmapSettingsResponse>
)
