/*
 * Singleton IListItem, so each occurrence in a list is the same instance.
 */
package com.alnetor.commonui.recyclerutils

object ProgressAdapterItem : IListItem
