/*
 * Lets the user pick one string from a full-screen list and returns the picked index to the
 * activity that started it. The caller passes the title and the list as intent extras. Tapping a
 * row sets RESULT_OK with the row position under "INTENT_ITEM_INT", while the back button finishes
 * without setting any result.
 */
package com.oblezo.commons.form.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblezo.commons.databinding.ActivityFormSelectionBinding
import com.oblezo.commons.extension.setSafeOnClickListener

internal class FormSelectionActivity: AppCompatActivity(), FormSelectionAdapter.ItemClickListener {

    private var title:String? = ""
    private var items:ArrayList<String>? = arrayListOf()
    private lateinit var binding: ActivityFormSelectionBinding
    private lateinit var itemAdapter: FormSelectionAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormSelectionBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)
        setContentView(binding.root)

        // A missing extra gives null, which shows as an empty title or an empty list below.
        title = intent.getStringExtra("INTENT_ITEM_STRING")
        items = intent.getStringArrayListExtra("INTENT_ITEM_LIST")

        setupUI()
        setupAdapter()
        setupClickListeners()

        // Must come after setupAdapter, which initialises the lateinit itemAdapter.
        itemAdapter.updateList(items ?: listOf())
    }

    fun setupUI(){
        binding.tvTitle.text = title ?: ""
    }

    fun setupAdapter(){
        itemAdapter = FormSelectionAdapter()
        val manager = LinearLayoutManager(this)

        binding.tvItemList.layoutManager = manager
        binding.tvItemList.addItemDecoration(DividerItemDecoration(this, manager.orientation))

        binding.tvItemList.adapter = itemAdapter
        itemAdapter.setClickListener(this)
    }

    fun setupClickListeners(){
        binding.btnBack.setSafeOnClickListener { finish() }
    }

    override fun onItemClicked(view: View?, position: Int) {
        val returnIntent = Intent()
        // The position indexes the list passed in as "INTENT_ITEM_LIST", so tapping the third row
        // returns 2.
        returnIntent.putExtra("INTENT_ITEM_INT",position)
        setResult(Activity.RESULT_OK,returnIntent)
        finish()
    }
}
