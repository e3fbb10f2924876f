/*
 * Splits on every comma, keeping empty pieces and any spaces around items.
 */
package com.alnetor.ewa_core.remoteconfig

object CommaSplitter : (String) -> List<String> {
    override fun invoke(it: String): List<String> = it.split(',')
}
