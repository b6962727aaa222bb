package app.image

import com.facebook.drawee.view.SimpleDraweeView

/** Shows the picture at url in this view, through the app's one ImageLoader. */
fun SimpleDraweeView.display(url: String?) = ImageLoader.loadImage(this, url)
