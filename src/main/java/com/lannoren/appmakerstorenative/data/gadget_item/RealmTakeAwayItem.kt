/*
 * A mutable holder for one nullable id, null by default.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmTakeAwayItem(var id: Long? = null)
