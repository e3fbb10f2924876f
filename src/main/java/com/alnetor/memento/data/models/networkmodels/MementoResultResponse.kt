/*
 * Result reply carrying only an integer reward, read from the key matching the property name.
 */
package com.alnetor.memento.data.models.networkmodels

class MementoResultResponse(
    val reward: Int
)
