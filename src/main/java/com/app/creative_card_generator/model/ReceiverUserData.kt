/*
 * Describes a user and implements Parcelable so it can be passed through Android Parcels.
 * writeToParcel writes the seventeen fields in constructor order. The nested Creator, reached
 * through the CREATOR field, reads them back in that same order. Adding, removing or reordering a
 * field means changing both methods together, or the values will be read into the wrong fields.
 */
package com.app.creative_card_generator.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiverUserData(
    var id: Int,
    val first_name: String,
    val last_name: String,
    val phone: String,
    val email: String,
    val profile_pic: String,
    val apple_id: String,
    val google_id: String,
    val facebook_id: String,
    val email_verified_at: String,
    val accept_term_and_condition: String,
    val notifications: String,
    val role_id: Int,
    val status: String,
    val created_at: String,
    val updated_at: String,
    val deleted_at: String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints go through writeInt and strings through writeString; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(first_name)
            writeString(last_name)
            writeString(phone)
            writeString(email)
            writeString(profile_pic)
            writeString(apple_id)
            writeString(google_id)
            writeString(facebook_id)
            writeString(email_verified_at)
            writeString(accept_term_and_condition)
            writeString(notifications)
            writeInt(role_id)
            writeString(status)
            writeString(created_at)
            writeString(updated_at)
            writeString(deleted_at)
        }
    }

    class Creator : Parcelable.Creator<ReceiverUserData> {
        override fun createFromParcel(parcel: Parcel): ReceiverUserData {
            // Each readString result is asserted non-null with !!, so reading a null string throws
            // NullPointerException here.
            return ReceiverUserData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ReceiverUserData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiverUserData> = Creator()
    }
}
