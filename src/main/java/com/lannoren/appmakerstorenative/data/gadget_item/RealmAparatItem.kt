/*
 * Holds a nullable id; the nested wrapper holds a list of them.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmAparatItem(var id: Long? = null) {
    class RealmAparatItemsWrapper(var items: List<RealmAparatItem>? = null)
}
