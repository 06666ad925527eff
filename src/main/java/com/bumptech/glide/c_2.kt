/*
 * Picks the image data for a template: the given image when c0_2.b0 accepts the template, else the
 * template's own, which may be null.
 */
package com.bumptech.glide

import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData
import pk.c0_2

object c_2 {
    @JvmStatic
    fun i(image: RemovingImageData, item: Template): RemovingImageData? = if (c0_2.b0(item)) image else item.imageData
}
