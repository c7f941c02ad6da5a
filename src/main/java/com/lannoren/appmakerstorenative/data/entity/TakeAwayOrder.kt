/*
 * A mutable holder for one nullable id, null by default.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayOrder(var id: Long? = null)
