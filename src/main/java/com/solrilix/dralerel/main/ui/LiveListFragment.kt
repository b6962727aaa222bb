package com.solrilix.dralerel.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.amigo.together.pw.R

class LiveListFragment : Fragment() {

    /**
     * attachToRoot is false, so the inflated layout itself is returned and the fragment manager
     * adds it to container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_livelist, container,false)
    }


}
