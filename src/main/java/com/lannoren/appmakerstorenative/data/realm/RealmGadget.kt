/*
 * Holds a single nullable id that is null unless set.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmGadget(var id: Long? = null)
