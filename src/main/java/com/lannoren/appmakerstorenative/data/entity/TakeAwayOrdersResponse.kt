/*
 * Wraps a nullable list of TakeAwayOrder items, null by default.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayOrdersResponse(var orders: List<TakeAwayOrder>? = null)
