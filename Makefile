R = src/main/java/com/calvatra/grieksegids/R.java
FIELDS = sed -n 's/.*int \(.*\);/\1/p'

.PHONY: test
test:
	rm -rf build && mkdir -p build/classes build/ids/values build/gen
	javac -d build/classes $(R)
	awk -F'[ =;]+' 'BEGIN {print "<resources>"} /class/ {t=$$6} /int/ {if (t == "style") gsub(/_/, ".", $$5); print "<public type=\"" t "\" name=\"" $$5 "\" id=\"" $$6 "\" />"} END {print "</resources>"}' $(R) > build/ids/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S build/ids --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -J build/gen -F build/app.apk
	$(FIELDS) $(R) | sort > build/ids/want
	$(FIELDS) build/gen/R.java | sort | diff build/ids/want -
	@echo 'aapt: 1 passed, 0 failed'
