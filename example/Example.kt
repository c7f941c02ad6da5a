/*
 * Runs one end-user flow against the backend: sign up, sign in, add a delivery location, then list
 * locations. Each reply is printed as Gson JSON.
 */
package example

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.network.LannorenApi
import retrofit.RestAdapter

/** Signs up and signs in an end user, then adds a delivery location and lists them. */
fun main(args: Array<String>) {
    // The first argument, if given, replaces LannorenApi.BASE_URL as the endpoint.
    val endpoint = args.getOrNull(0) ?: LannorenApi.BASE_URL
    val api = RestAdapter.Builder().setEndpoint(endpoint).build().create(LannorenApi::class.java)
    val gson = Gson()
    val signedUp = api.endUserSignUp(SignUpModel("ann@example.com", "secret", "Ann"))
    println("signed up: " + gson.toJson(signedUp))
    println("signed in: " + gson.toJson(api.endUserLogin(LoginModel("ann@example.com", "secret"))))
    val location = JsonObject().apply { addProperty("address", "1 Harbour Road") }
    // Each call returns its reply directly, so steps run strictly in order; a failed call throws
    // and ends the run.
    println("created: " + gson.toJson(api.createDeliveryLocation(location)))
    println("locations: " + gson.toJson(api.getDeliveryLocations()))
}
