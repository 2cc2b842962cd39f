/*
 * Builds the parameter maps sent with API requests. The native library supplies some values once,
 * and each builder copies the employee and session fields from AppPreferences before writing them
 * into one of two shared HashMaps. apiRequestParameter and submitDataReqBody both write into and
 * return the same apiReqPara instance, so a map a caller already holds changes on the next call.
 */
package com.syvoria.upcl.fam.Utils

object Constants {
    /**
     * Runs before the property initializers below that call external functions, because Kotlin
     * initializes an object's members in declaration order; if the library cannot be loaded, the
     * first access to Constants fails.
     */
    init { System.loadLibrary("famconstants") }
    /**
     * Each lateinit field is set only by the two builders below, so reading one before either has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var appServiceKey: String
    lateinit var appUserValue: String
    lateinit var userimei: String

    lateinit var empUserId: String
    lateinit var empDesigName: String
    lateinit var empLastName: String
    lateinit var empId: String
    lateinit var empLogin: String
    lateinit var empDesigId: String
    lateinit var empFirstName: String
    lateinit var empCode: String
    lateinit var empOfficeid: String

    lateinit var userCode: String


    private external fun user_cd(): String
    /**
     * Evaluated once, when Constants is first touched, like every val here that is filled by an
     * external call.
     */
    val user_cd = user_cd()

    private external fun userId(): String
    val userId = userId()

    private external fun officeId(): String
    val officeId = officeId()

    private external fun Admin(): String
    val Admin = Admin()


    private external fun appUserCode(): String
    val appUserCode = appUserCode()

    fun apiRequestParameter(): MutableMap<String, String> {

        // A missing key gives the text "null" in both forms used here, because ?: "null"
        // substitutes it and toString() on a null String? returns "null"; no field is set to a
        // real null.
        empDesigId = AppPreferences.preferences.getString("empDesigId", null) ?: "null"
        empUserId = AppPreferences.preferences.getString("empUserId", null).toString()
        empDesigName = AppPreferences.preferences.getString("empDesigName", null) ?: "null"
        empLastName = AppPreferences.preferences.getString("empLastName", null).toString()
        empId = AppPreferences.preferences.getString("empId", null) ?: "null"
        empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
        empFirstName = AppPreferences.preferences.getString("empFirstName", null).toString()
        empCode = AppPreferences.preferences.getString("empCode", null) ?: "null"
        userCode = AppPreferences.preferences.getString("userCode", null) ?: "null"
        appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        userimei = AppPreferences.preferences.getString("userimei", null).toString()
        empOfficeid = AppPreferences.preferences.getString("empOfficeid", null) ?: "null"
        appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        // Keys that only submitDataReqBody writes, such as "userkey", stay in the map after this
        // call.
        apiReqPara.put("appServiceKey", appServiceKey)
        apiReqPara.put("userCode", userCode)
        apiReqPara.put("appUserName", empLogin)
        apiReqPara.put("appReleaseId", releaseId)
        apiReqPara.put("userimei",userimei)
        apiReqPara.put("appUserValue",appUserValue)
        return apiReqPara
    }
    var USER_CODE = ""
    var KEY_VALUE = ""
    var USER_KEY = ""
    var releaseId = "vs1.0upbg"
    var accNumConst = "0"

    var apiReqPara: MutableMap<String, String> = HashMap()

     fun submitDataReqBody(): MutableMap<String, String> {
        // Writes into the same map apiRequestParameter returns, so "userimei" and "appUserValue"
        // from an earlier call remain next to these values.
        apiReqPara.put("appServiceKey", "APP_SERVICE_KEY_PLACEHOLDER")
        apiReqPara.put("userCode", "12345")
        apiReqPara.put("appUserName", "demo_user")
        apiReqPara.put("appReleaseId", releaseId)
        apiReqPara.put("userkey", "")
        return apiReqPara
    }

    private external fun getFTPUrl(): String
    val FTP_URL = getFTPUrl()

    private external fun getFTPPort(): Int
    val FTP_PORT = getFTPPort()

    private external fun getFTPUsername(): String
    val FTP_USERNAME = getFTPUsername()

    private external fun getFTPPassword(): String
    val FTP_PASSWORD = getFTPPassword()
    var apicallUserMap: MutableMap<String, String> = HashMap()
    fun userSearchApiParameter(): MutableMap<String, String> {

        // With "null" as the default, toString() only converts the returned value, and the outcome
        // matches the ?: form in apiRequestParameter.
        empDesigId = AppPreferences.preferences.getString("empDesigId", "null").toString()
        empUserId = AppPreferences.preferences.getString("empUserId", null).toString()
        empDesigName = AppPreferences.preferences.getString("empDesigName", "null").toString()
        empLastName = AppPreferences.preferences.getString("empLastName", null).toString()
        empId = AppPreferences.preferences.getString("empId", "null").toString()
        empLogin = AppPreferences.preferences.getString("empLogin", "null").toString()
        empFirstName = AppPreferences.preferences.getString("empFirstName", null).toString()
        empCode = AppPreferences.preferences.getString("empCode", "null").toString()
        userCode = AppPreferences.preferences.getString("userCode", "null").toString()
        appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        userimei = AppPreferences.preferences.getString("userimei", null).toString()
        empOfficeid = AppPreferences.preferences.getString("empOfficeid", "null").toString()
        appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        apicallUserMap.put("appServiceKey", appServiceKey)
        apicallUserMap.put("scNo", "")
        apicallUserMap.put("mtrNo", "")
        apicallUserMap.put("appUserName", empLogin)
        apicallUserMap.put("appUserCode", empCode)
        // Uses a literal rather than releaseId, so reassigning releaseId changes the other map but
        // not this one.
        apicallUserMap.put("appReleaseId", "vs1.0upbg")
        apicallUserMap.put("latitude", "0")
        apicallUserMap.put("longitude", "0")
        return apicallUserMap
    }
}
