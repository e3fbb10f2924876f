/*
 * The places where a MediaSale can be shown, chosen through its showSaleOn property.
 */
package com.alnetor.ewa_core.remoteconfig

enum class MediaSalePlace {
    EVERYWHERE,
    INSIDE,
    ONBOARDING
}
