/*
 * A JSON-RPC request body; jsonrpc defaults to "2.0", params is any JSON element.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc

import com.google.gson.JsonElement

class JsonRpcRequest(
        var jsonrpc: String? = "2.0",
        var method: String? = null,
        var params: JsonElement? = null,
        var id: Long? = null)
