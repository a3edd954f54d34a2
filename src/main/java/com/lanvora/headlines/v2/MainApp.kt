package com.lanvora.headlines.v2

import android.app.Application

class MainApp : Application()
