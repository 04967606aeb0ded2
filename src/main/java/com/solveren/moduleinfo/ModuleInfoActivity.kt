/*
 * Shows the module info fragment inside an authenticated activity, whose toolbar back arrow
 * finishes it. createIntent stores the module and origin as serializable extras. onCreate reads
 * those extras back, then adds a fragment built from them into fragmentContainer.
 */
package com.solveren.moduleinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.moduleinfo.databinding.ActivityModuleInfoBinding

class ModuleInfoActivity : AuthenticatedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityModuleInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            toolbar.title = ""
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
        setSupportActionBar(binding.toolbar)

        // Both extras must be present, as createIntent sets them. If either is missing or has
        // another type, the non-null cast throws.
        val moduleInfo = intent.getSerializableExtra(EXTRA_MODULE) as ModuleInfo
        val origin = intent.getSerializableExtra(EXTRA_ORIGIN) as Origin

        // commit() schedules the transaction rather than running it at once, so the fragment
        // attaches after onCreate returns.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, ModuleInfoFragment.create(moduleInfo, origin), null)
            .commit()
    }

    companion object {
        private const val EXTRA_MODULE = "EXTRA_MODULE"
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        /**
         * The extra keys are private, so this is the only way callers can attach the values that
         * onCreate expects.
         */
        fun createIntent(context: Context, moduleInfo: ModuleInfo, origin: Origin): Intent =
            Intent(context, ModuleInfoActivity::class.java).apply {
                putExtra(EXTRA_MODULE, moduleInfo)
                putExtra(EXTRA_ORIGIN, origin)
            }
    }
}
