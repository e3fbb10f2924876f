/*
 * Lists the three payment system kinds as fixed constants.
 */
package com.alnetor.models

enum class PaymentSystem {
    GOOGLE, STIPE_ALIPAY, HUAWEI
}
