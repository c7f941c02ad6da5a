/*
 * Holds an id and address, with an ArrayList subtype for lists.
 */
package com.lannoren.appmakerstorenative.data.entity

class DeliveryLocation(var id: Long? = null, var address: String? = null) {
    class DeliveryLocationList : ArrayList<DeliveryLocation>()
}
