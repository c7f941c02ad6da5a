/*
 * Wraps a nullable list of RealmTakeAwayItem entries, null by default.
 */
package com.lannoren.appmakerstorenative.data.realm

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

class TakeAwayTabsGadgetItems(var items: List<RealmTakeAwayItem>? = null)
