/*
 * An activity that adds nothing to AppCompatActivity.
 */
package ixvelio.app.valvotec.screen.setting

import androidx.appcompat.app.AppCompatActivity

class SettingActivity : AppCompatActivity()
