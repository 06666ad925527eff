package ixvelio.app.valvotec.screen.setting

import androidx.appcompat.app.AppCompatActivity

// The settings screen that the home screen's menu opens.
class SettingActivity : AppCompatActivity()
