/*
 * Marker type that every event sent through RxBus must implement.
 */
package com.alnetor.ewakids.utils.rx

interface RxBusEvent
