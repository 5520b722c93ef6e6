/*
 * Builds the pages of a three-page ViewPager from one layout, showing an image and up to four text
 * views per page. The page count comes from the size of pageImages, and the text arrays are read
 * only inside the position branches of instantiateItem, using fixed indices 0 to 2. Each page's
 * view is inflated fresh, added to the container and returned as the page key; isViewFromObject
 * matches that key by identity, and destroyItem removes the same view. All strings are resolved
 * once, when the adapter is constructed from the activity's resources.
 */
package com.example.rokutv.App.Adapters.Starting

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.example.rokutv.R

class FeaturescreenViewPagerAdapter(private val activity: Activity) : PagerAdapter() {
    /**
     * Sets getCount, so adding a fourth image would give a page that matches no branch of the when
     * and keeps the layout's default texts and visibilities.
     */
    var pageImages: Array<Int> = arrayOf(R.drawable.Q, R.drawable.R, R.drawable.S)
    var layoutInflater: LayoutInflater? = null
    /**
     * Index 1 is an empty string that is never read, because page 1 hides the title view.
     */
    private val titles = arrayOf(
        activity.resources.getString(R.string.O0),
        "",
        activity.resources.getString(R.string.E0)
    )

    private val subtitles = arrayOf(
        activity.resources.getString(R.string.x),
        activity.resources.getString(R.string.O),
        activity.resources.getString(R.string.g1)
    )

    /**
     * Index 0 is never read, because page 0 hides the extra text view.
     */
    private val extraTexts = arrayOf(
        "",
        activity.resources.getString(R.string.P),
        activity.resources.getString(R.string.r1)
    )

    private val footerTexts = arrayOf(
        activity.resources.getString(R.string.I0),
        activity.resources.getString(R.string.b1),
        activity.resources.getString(R.string.c1)
    )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
       // Looked up again on every call; the field only keeps the most recent inflater.
       layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent the page is not attached here; container.addView below attaches it.
        val view: View = layoutInflater!!.inflate(R.layout.Y, null)
        val background: ImageView = view.findViewById(R.id.W0)

        background.setImageResource(pageImages[position])
        val title: TextView = view.findViewById(R.id.W3)
        val subTitle: TextView = view.findViewById(R.id.X3)
        val extraText: TextView = view.findViewById(R.id.Y3)
        val footerText: TextView = view.findViewById(R.id.Z3)

        // Each branch sets all four visibilities and only the texts it shows; a hidden view's text
        // and colour are left unset.
        when(position) {
             0 -> {
                title.visibility = View.VISIBLE
                subTitle.visibility = View.VISIBLE
                extraText.visibility = View.GONE
                footerText.visibility = View.VISIBLE

                title.setTextColor(ContextCompat.getColor(activity, R.color.h))
                subTitle.setTextColor(ContextCompat.getColor(activity, R.color.f))

                title.text = titles[0]
                subTitle.text = subtitles[0]
                footerText.text = footerTexts[0]

            }

            1 -> {
                // Page 1 has no title, so the extra text takes the colour that titles use on pages
                // 0 and 2.
                title.visibility = View.GONE
                subTitle.visibility = View.VISIBLE
                extraText.visibility = View.VISIBLE
                footerText.visibility = View.VISIBLE

                extraText.setTextColor(ContextCompat.getColor(activity, R.color.h))
                subTitle.setTextColor(ContextCompat.getColor(activity, R.color.f))

                subTitle.text = subtitles[1]
                extraText.text = extraTexts[1]
                footerText.text = footerTexts[1]
            }

            2 -> {
                title.visibility = View.VISIBLE
                subTitle.visibility = View.VISIBLE
                extraText.visibility = View.VISIBLE
                footerText.visibility = View.VISIBLE

                title.setTextColor(ContextCompat.getColor(activity, R.color.h))
                subTitle.setTextColor(ContextCompat.getColor(activity, R.color.f))
                extraText.setTextColor(ContextCompat.getColor(activity, R.color.f))

                title.text = titles[2]
                subTitle.text = subtitles[2]
                extraText.text = extraTexts[2]
                footerText.text = footerTexts[2]
            }
        }

        // PagerAdapter expects instantiateItem to add the page to the container itself; the view
        // is also the returned key object.
        container.addView(view, 0)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because the key from instantiateItem is the page view itself.
        return view === `object`
    }

    override fun getCount(): Int {
        return pageImages.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the inflated View for every position.
        val view = `object` as View
        container.removeView(view)
    }
}
