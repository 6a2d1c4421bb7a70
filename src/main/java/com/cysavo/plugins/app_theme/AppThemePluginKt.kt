package com.cysavo.plugins.app_theme
