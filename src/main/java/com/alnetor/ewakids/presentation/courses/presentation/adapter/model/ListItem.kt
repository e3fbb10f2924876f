/*
 * Marker interface with no members; course list row models implement it.
 */
package com.alnetor.ewakids.presentation.courses.presentation.adapter.model

interface ListItem
