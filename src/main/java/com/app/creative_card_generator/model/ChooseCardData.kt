/*
 * Holds one card record and lets it travel in an Android Parcel. writeToParcel writes the fields
 * in a fixed order, and Creator.createFromParcel reads them back in that same order, so the two
 * must change together. The optional bitmap follows a 1/0 flag.
 */
package com.app.creative_card_generator.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class ChooseCardData(
    var id:Int,
    val card_category_id : Int,
    val image : String,
    val created_at: String,
    val updated_at : String,
    var bitmap : Bitmap?

): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(card_category_id)
        dest.writeString(image)
        dest.writeString(created_at)
        dest.writeString(updated_at)
        // A leading 1/0 marks whether a bitmap follows
        if (bitmap != null) {
            dest.writeInt(1)
            bitmap!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChooseCardData> {
        override fun createFromParcel(parcel: Parcel): ChooseCardData {
            // The reads must match the write order: id, card_category_id, image, created_at,
            // updated_at, then the bitmap flag. The !! calls throw if a null string is read back.
            return ChooseCardData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) Bitmap.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ChooseCardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseCardData> = Creator()
    }
}
