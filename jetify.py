#!/usr/bin/env python3
"""Jetifier's rewrite for ARouter only: support-v4 Fragment -> androidx Fragment in the UTF-8 constants of .class files.
Usage: jetify.py DIR|JAR...  (classes under a DIR are rewritten in place; a JAR is rewritten entry by entry)."""
import os, re, struct, sys, zipfile

NAME = re.compile(rb'android([./])support\1v4\1app\1Fragment(?![\w$])')
SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    out, i, n = [data[:10]], 10, struct.unpack_from('>H', data, 8)[0]
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack_from('>H', data, i + 1)[0]
            s = NAME.sub(lambda m: b'androidx%sfragment%sapp%sFragment' % ((m.group(1),) * 3), data[i + 3:i + 3 + ln])
            out.append(struct.pack('>BH', 1, len(s)) + s)
            i += 3 + ln
        else:
            out.append(data[i:i + 1 + SIZE[tag]])
            i += 1 + SIZE[tag]
        k += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


for path in sys.argv[1:]:
    if path.endswith('.jar'):
        with zipfile.ZipFile(path) as z:
            entries = [(e, z.read(e)) for e in z.infolist()]
        with zipfile.ZipFile(path, 'w', zipfile.ZIP_DEFLATED) as z:
            for e, b in entries:
                z.writestr(e, jetify(b) if e.filename.endswith('.class') else b)
        continue
    for root, _, files in os.walk(path):
        for f in files:
            if f.endswith('.class'):
                p = os.path.join(root, f)
                with open(p, 'rb') as fh:
                    b = fh.read()
                if jetify(b) != b:
                    with open(p, 'wb') as fh:
                        fh.write(jetify(b))
