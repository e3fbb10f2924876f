/*
 * Sealed Parcelable base for configuration values kept in saved state.
 */
package com.alnetor.ewakids.main.presentation.model

import android.os.Parcelable

sealed class ConfigurationParams : Parcelable
