/*
 * Marker type for every item that a ListDifferAdapter can show.
 */
package com.alnetor.commonui.recyclerutils

interface IListItem
