package com.alnetor.ewa_core.remoteconfig

/**
 * Which store build the config serves; HUAWEI reads its subscriptions from its own key.
 */
enum class ConfigType {
    EWA,
    HUAWEI
}
