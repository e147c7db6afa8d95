package com.draravik.dorawidget.base
