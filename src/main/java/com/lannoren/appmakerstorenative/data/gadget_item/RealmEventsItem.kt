/*
 * A mutable holder for a single nullable id, null by default.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmEventsItem(var id: Long? = null)
