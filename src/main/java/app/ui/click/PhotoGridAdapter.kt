/*
 * Supplies square photo cells for a three-column grid. Each cell is a SimpleDraweeView sized from
 * the screen width. A photo whose url is "-1" becomes an add button instead of a loaded image.
 */
package app.ui.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.facebook.drawee.view.SimpleDraweeView
import dralerel_user.User
import java.util.ArrayList

/**
 * 自定义一个GridView的adapter
 */
class PhotoGridAdapter(private val context: Context) : BaseAdapter() {
    companion object {
        const val ADD_INDEX = 0
    }

    private var screenWidth = -1
    var photos: ArrayList<User.Photo> = ArrayList<User.Photo>()

    init {
        screenWidth = DisplayUtils.getScreenWidth(context)
    }

    fun setNewData(list: List<User.Photo>) {
        photos = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return photos.size
    }

    override fun getItem(position: Int): Any {
        return photos[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val path: String = photos.get(position).url
        val img = SimpleDraweeView(parent?.context)
        // Each side is a third of the screen width less 10 px; on a 1080 px screen that is 1070 /
        // 3 = 356 px with integer division.
        img.layoutParams = ViewGroup.LayoutParams((screenWidth - 10) / 3, (screenWidth - 10) / 3)

        // The "-1" entry uses UidClickListener's shared instance, while real photos open a preview
        // given the adapter, parent and position.
        if ("-1" == path) {
            img.setImageResource(R.drawable.ic_add_bg_yellow)
            img.setOnClickListener(UidClickListener.getInstance())
        } else {
            app.image.ImageLoader.loadImage(img, path)
            img.setOnClickListener(ImagePreviewClickListener(this, parent, position))
        }
        return img
    }
}
