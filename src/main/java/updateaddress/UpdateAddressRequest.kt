package updateaddress

/** The account holder's official (home) address, as the profile update sends it. */
data class UpdateAddressRequest(val customer: ProfileUpdateRequest)

data class ProfileUpdateRequest(
    val firstName: String,
    val lastName: String,
    val preferredLanguage: String,
    val country: String,
    val addresses: List<AddressItem>,
)

data class AddressItem(
    val addressType: String,
    val streetName: String,
    val city: String,
    val stateCode: String,
    val zipCode: String,
    val country: String,
)
