/*
 * A mutable holder for one nullable id, null by default.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmPromoContent(var id: Long? = null)
