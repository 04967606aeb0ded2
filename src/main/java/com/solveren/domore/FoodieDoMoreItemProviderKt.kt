package com.solveren.domore
