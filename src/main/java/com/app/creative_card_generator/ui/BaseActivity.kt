package com.app.creative_card_generator.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's entry activity; its Hilt base (Hilt_MainActivity) sits between the two.
 */
abstract class BaseActivity : AppCompatActivity()
