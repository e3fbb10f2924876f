/*
 * Contract for objects exposing a readable and replaceable ErrorParam property.
 */
package com.alnetor.ewakids.auth

interface HeaderErrorParams { var errorParam: ErrorParam }
