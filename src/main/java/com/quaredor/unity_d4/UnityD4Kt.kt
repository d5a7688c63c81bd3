package com.quaredor.unity_d4
