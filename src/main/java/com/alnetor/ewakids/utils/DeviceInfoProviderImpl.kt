/*
 * Declares a preference key constant private to this file.
 */
package com.alnetor.ewakids.utils

private const val DEVELOPER_FAKE_DEVICE_ID = "DEVELOPER_FAKE_DEVICE_ID"
