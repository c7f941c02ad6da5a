/*
 * Holds an id and name, plus an ArrayList subtype for lists.
 */
package com.lannoren.appmakerstorenative.data.realm

class Country(var id: Long? = null, var name: String? = null) {
    class CountryList : ArrayList<Country>()
}
