/*
 * Contract for objects exposing a readable and replaceable AuthStore property.
 */
package com.alnetor.ewakids.auth

interface HeaderAuthStore { var authParam: AuthStore }
