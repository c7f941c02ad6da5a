/*
 * Holds a nullable id; the nested StampCreate type holds one too.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

class StampResponse(var id: Long? = null) {
    class StampCreate(var id: Long? = null)
}
