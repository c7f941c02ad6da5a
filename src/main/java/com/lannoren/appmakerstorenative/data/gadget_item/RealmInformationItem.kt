/*
 * Holds a single nullable id that is null unless set.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmInformationItem(var id: Long? = null)
