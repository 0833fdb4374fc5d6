package com.garriro.cond.body

import java.util.ArrayList

// Properties are named by numeric field ids.
class CondUpdateBody(var `8000`: ArrayList<CondItemBody>)
