package com.lanvora.sharedlibs.ads.ui.extensions
